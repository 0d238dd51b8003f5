package com.renvonix.quadrant.util;

/**
 * How a GL benchmark scene is to be rendered: a simplified scene asks for a plainer surface
 * configuration (FortressScene drops multisampling).
 */
public interface RenderOptions {
    boolean isSimplified();
}
