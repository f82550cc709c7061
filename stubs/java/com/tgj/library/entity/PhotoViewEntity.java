/* Stand-in for com.tgj.library's PhotoViewEntity (the maker's helper library is not served): what PhotoViewActivity shows. */
package com.tgj.library.entity;

import java.io.Serializable;

public class PhotoViewEntity implements Serializable {

    /**
     * 要显示的图片资源
     */
    private int icon;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
