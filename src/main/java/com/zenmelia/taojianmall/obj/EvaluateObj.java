/*
 * Read-only evaluation row holding the author's portrait, nick name and content text, each a
 * string with no setter.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Evaluation shown in the evaluation list.
 */
public class EvaluateObj implements Serializable {

    private String portrait;
    private String nick_name;
    private String content;

    public String getPortrait() {
        return portrait;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getContent() {
        return content;
    }
}
