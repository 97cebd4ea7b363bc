/*
 * Data holder for one node of a place tree; each child is the same type, so the tree can nest to
 * any depth.
 */
package com.dorrivik.chatfriendfu;

import java.util.List;

/**
 * One entry of assets/province.json: a province with its cities as children.
 */
public class CityBean {
    public String name;
    public List<CityBean> children;
}
