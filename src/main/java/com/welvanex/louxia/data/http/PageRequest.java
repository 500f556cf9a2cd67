package com.welvanex.louxia.data.http;

/**
 * A request for one page of a list. Note the names: pagesize carries the 1-based page number,
 * pagerows the number of rows per page.
 */
public abstract class PageRequest extends BasicsRequest {

    /** Page number, 1 for the first page. */
    public int pagesize = 1;
    /** Rows per page. */
    public int pagerows = 20;
    /** Rows the server leaves out of a full page. */
    public int offset = 0;

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public int getPagerows() {
        return pagerows;
    }

    public int getOffset() {
        return offset;
    }
}
