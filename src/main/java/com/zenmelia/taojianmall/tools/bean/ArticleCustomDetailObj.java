package com.zenmelia.taojianmall.tools.bean;

import java.io.Serializable;

/**
 * Title and HTML content of a custom article.
 */
public class ArticleCustomDetailObj implements Serializable {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
