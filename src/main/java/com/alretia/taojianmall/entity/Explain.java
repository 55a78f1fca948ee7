/*
 * A title and content pair with public fields; toString prints both in quotes, for example
 * Explain{title='a', content='b'}.
 */
package com.alretia.taojianmall.entity;

import java.io.Serializable;

/**
 * 说明实体
 */
public class Explain implements Serializable{
    public String title;
    public String content;

    @Override
    public String toString() {
        return "Explain{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
