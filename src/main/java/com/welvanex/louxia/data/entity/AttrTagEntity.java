package com.welvanex.louxia.data.entity;

/**
 * Text of one promotion tag.
 */
public class AttrTagEntity {

    public String content;

    public AttrTagEntity(String content) {
        this.content = content;
    }
}
