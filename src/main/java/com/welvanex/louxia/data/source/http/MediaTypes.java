package com.welvanex.louxia.data.source.http;

import okhttp3.MediaType;

/**
 * Media types of uploaded parts.
 */
public interface MediaTypes {

    MediaType IMAGE_TYPE = MediaType.parse("image/*");
}
