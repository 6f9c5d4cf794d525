/*
 * Holds one row of the tr_pay_config table as a mutable bean. Each private field is bound by
 * @Column to the snake-case column of the same name, on top of whatever CubeBaseEo declares. Every
 * accessor only reads or writes its field, with no checks or conversion, so any value, null
 * included, reaches the column exactly as given.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>支付配置</p>
 */
@Table(name = "tr_pay_config")
public class StdPayConfigEo extends CubeBaseEo {

    /** 支付类型 */
    @Column(name = "type")
    private String type;

    /** 使用类型 */
    @Column(name = "use_type")
    private String useType;

    /** 使用渠道 */
    @Column(name = "use_channel")
    private String useChannel;

    /** 主数据 */
    @Column(name = "main_data")
    private String mainData;

    /** 文案 */
    @Column(name = "paper_work")
    private String paperWork;

    /** 排序 */
    @Column(name = "sort")
    private Integer sort;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUseType() {
        return useType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public String getUseChannel() {
        return useChannel;
    }

    public void setUseChannel(String useChannel) {
        this.useChannel = useChannel;
    }

    public String getMainData() {
        return mainData;
    }

    public void setMainData(String mainData) {
        this.mainData = mainData;
    }

    public String getPaperWork() {
        return paperWork;
    }

    public void setPaperWork(String paperWork) {
        this.paperWork = paperWork;
    }

    public Integer getSort() {
        return sort;
    }

    /**
     * sort is a boxed Integer, so null stays distinct from 0. Two values compared with == match
     * reliably only inside the Integer cache, -128 to 127, so compare with equals or compareTo.
     */
    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
