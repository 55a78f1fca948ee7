package com.zenmelia.taojianmall.api.cache;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * One cached server answer: poturl is the cache key (screen and path), data the answer's JSON.
 */
@Entity
public class GreedaoDataBean {
    @Id(autoincrement = true)
    private Long id;
    private String poturl;
    private String data;

    @Generated
    public GreedaoDataBean(Long id, String poturl, String data) {
        this.id = id;
        this.poturl = poturl;
        this.data = data;
    }

    @Generated
    public GreedaoDataBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPoturl() {
        return this.poturl;
    }

    public void setPoturl(String poturl) {
        this.poturl = poturl;
    }

    public String getData() {
        return this.data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
