package com.dorrivik.mylibrary.bean;

import java.io.Serializable;

/**
 * Type of ListBean.sijiInfo. The app reads none of its fields, so it declares none.
 */
public class DiaoyBean implements Serializable {
}
