/*
 * Marker type that extends Serializable and declares no members of its own.
 */
package com.welvanex.louxia.ui.common.page.photobrowser;

import java.io.Serializable;

public interface IPhotoBrowserProvider extends Serializable {
}
