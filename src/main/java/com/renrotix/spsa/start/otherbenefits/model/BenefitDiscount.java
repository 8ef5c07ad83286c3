/*
 * Serializable holder for one discount entry: its text, a link, document title, subtitle and icon
 * strings, and an alignment code. Being Serializable lets it travel as an Intent or Bundle extra.
 */
package com.renrotix.spsa.start.otherbenefits.model;

import java.io.Serializable;

public class BenefitDiscount implements Serializable {

    /**
     * Alignment codes for align; a new instance starts at ALIGN_LEFT because int fields default to
     * 0.
     */
    public static final int ALIGN_LEFT = 0;
    public static final int ALIGN_CENTER = 1;
    public static final int ALIGN_RIGHT = 2;

    private String discount;
    private String link;
    private String docTitle;
    private String docSubTitle;
    private String docIcon;
    private int align;

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getDocTitle() {
        return docTitle;
    }

    public void setDocTitle(String docTitle) {
        this.docTitle = docTitle;
    }

    public String getDocSubTitle() {
        return docSubTitle;
    }

    public void setDocSubTitle(String docSubTitle) {
        this.docSubTitle = docSubTitle;
    }

    public String getDocIcon() {
        return docIcon;
    }

    public void setDocIcon(String docIcon) {
        this.docIcon = docIcon;
    }

    public int getAlign() { return align; }

    /**
     * Any int is accepted; nothing limits it to the three ALIGN constants.
     */
    public void setAlign(int align) { this.align = align; }
}
