/*
 * Leaf of the tree list: a plain node with a title, an id and a checked flag, which never expands.
 */
package com.dorsavex.erp.app.entity;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * 树形列表第 3 级节点(末级,可选中)
 */
public class Level2Item extends BaseNode {

    /**
     * 名称
     */
    public String title;
    /**
     * 是否选中
     */
    public boolean isChcek;

    private String id;

    public Level2Item(String title, String id) {
        this.title = title;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public boolean isChcek() {
        return isChcek;
    }

    public void setChcek(boolean chcek) {
        isChcek = chcek;
    }

    /**
     * Always returns null, so the adapter treats this node as having no children.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
