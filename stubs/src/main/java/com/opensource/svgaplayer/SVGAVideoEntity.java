// Stand-in for SVGAPlayer's SVGAVideoEntity: a parsed animation. This stand-in never parses one.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
}
