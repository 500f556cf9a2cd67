/*
 * Carries the setup of a floating text editor: a layout resource, the view ids for its submit
 * button, its edit text, an optional second edit text and a title view, plus the hint, preset
 * content and title strings for those views. Each constructor fills a different subset of fields.
 * Fields a constructor leaves out keep Java defaults (0 for ids, null for strings and tag) until a
 * setter fills them. Because the class is Serializable, a holder can be written out as a whole
 * object.
 */
package com.welvanex.louxia.base.view.floatEditor;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import java.io.Serializable;

public class EditorHolder implements Serializable {

    public int submitViewId;
    public int editTextId;
    public String hintTitle;
    /**
     * Typed as Object, so serializing a holder whose tag is not Serializable throws
     * NotSerializableException.
     */
    public Object tag;
    public String content;
    public int editSecondId;
    public String secondHintTitle;
    public String title;
    public int titleId;
    public String secondContent;

    /**
     * Has no setter, so only the constructors set it.
     */
    public int layoutResId;

    public int getSubmitViewId() {
        return submitViewId;
    }

    public void setSubmitViewId(int submitViewId) {
        this.submitViewId = submitViewId;
    }

    public int getEditTextId() {
        return editTextId;
    }

    public void setEditTextId(int editTextId) {
        this.editTextId = editTextId;
    }

    public String getHintTitle() {
        return hintTitle;
    }

    public void setHintTitle(String hintTitle) {
        this.hintTitle = hintTitle;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Sets only the layout; every view id stays 0 and every text stays null until the setters are
     * called.
     */
    public EditorHolder(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    /**
     * Sets the text fields; editSecondId and titleId stay 0.
     */
    public EditorHolder(@LayoutRes final int layoutResId, @IdRes final int submitViewId, @IdRes final int editTextId, String hintTitle, String content,Object tag) {
        this.layoutResId = layoutResId;
        this.submitViewId = submitViewId;
        this.editTextId = editTextId;
        this.hintTitle = hintTitle;
        this.content = content;
        this.tag = tag;
    }

    public EditorHolder(@LayoutRes final int layoutResId, @IdRes final int submitViewId, @IdRes final int editTextId) {
        this.layoutResId = layoutResId;
        this.submitViewId = submitViewId;
        this.editTextId = editTextId;
    }

    /**
     * The titleId argument comes before the title string; hint, content and tag stay null.
     */
    public EditorHolder(@LayoutRes final int layoutResId, @IdRes final int submitViewId, @IdRes final int editTextId, @IdRes final int titleId, String title) {
        this.layoutResId = layoutResId;
        this.submitViewId = submitViewId;
        this.editTextId = editTextId;
        this.title = title;
        this.titleId = titleId;
    }

    public int getEditSecondId() {
        return editSecondId;
    }

    public void setEditSecondId(int editSecondId) {
        this.editSecondId = editSecondId;
    }

    public String getSecondHintTitle() {
        return secondHintTitle;
    }

    public void setSecondHintTitle(String secondHintTitle) {
        this.secondHintTitle = secondHintTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    public String getSecondContent() {
        return secondContent;
    }

    public void setSecondContent(String secondContent) {
        this.secondContent = secondContent;
    }
}
