/*
 * Second level of the same tree list, built like Level0Item: an expandable node that either
 * carries children passed to setChildNode or, when isChildren is false, serves as a leaf toggled
 * through isChcek.
 */
package com.dorsavex.erp.app.entity;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * 树形列表第 2 级节点(商品分类、规格选择),可展开
 */
public class Level1Item extends BaseExpandNode {

    /**
     * 名称
     */
    public String title;
    /**
     * 是否有下级节点,默认有;没有时作为可选中的末级
     */
    public boolean isChildren = true;
    /**
     * 末级节点是否选中
     */
    public boolean isChcek;

    private String id;

    /**
     * Stays null until setChildNode is called. getChildNode hands back the same list reference
     * that was set.
     */
    private List<BaseNode> childNode;

    public Level1Item(String title, String id) {
        this.title = title;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    /**
     * title, isChildren and isChcek are public, so the setters and direct writes reach the same
     * fields.
     */
    public void setChildren(boolean children) {
        isChildren = children;
    }

    public boolean isChcek() {
        return isChcek;
    }

    public void setChcek(boolean chcek) {
        isChcek = chcek;
    }

    public void setChildNode(List<BaseNode> childNode) {
        this.childNode = childNode;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}
