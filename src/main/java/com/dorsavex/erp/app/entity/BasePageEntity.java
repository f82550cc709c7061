package com.dorsavex.erp.app.entity;

/**
 * 分页数据:当前页、总页数、本页数据
 */
public class BasePageEntity<T> {

    /**
     * page : 当前页码,从 1 开始
     * pageCount : 总页数
     * data : 本页数据
     */
    private int page;
    private int pageCount;
    private T data;

    public int getPage() {
        return page;
    }

    public int getPageCount() {
        return pageCount;
    }

    public T getData() {
        return data;
    }
}
