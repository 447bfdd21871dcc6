package com.sylevik.imaging.formatters;

/**
 * <p>Title: CompositionDocument</p>
 * <p>Description: Document passed to file handlers when reading and writing images.</p>
 */

public interface CompositionDocument
{

}
