/*
 * Maps rows of st_app to an entity that ties an app code and name to its store, along with status,
 * order-handling switches, a sort value and a memo.
 */
package com.brasanor.yundt.cube.center.settlement.dao.eo;

import com.brasanor.annotation.LogicColumn;
import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.eo.BaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * An app of a store that calls the payment center (st_app).
 */
@Table(name = "st_app")
public class AppEo extends CubeBaseEo {

    @Column(name = "store_code")
    private String storeCode;

    @LogicColumn
    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    @Column(name = "status")
    private String status;

    /**
     * The three switches are boxed Integer values, so an unset column arrives as null, and
     * unboxing it into an int throws NullPointerException. The values they may take are not fixed
     * here.
     */
    @Column(name = "is_close_order")
    private Integer isCloseOrder;

    @Column(name = "is_allow_resubmit")
    private Integer isAllowResubmit;

    @Column(name = "is_auto_close_pt_order")
    private Integer isAutoClosePtOrder;

    /**
     * sort is also a nullable Integer; nothing in this class orders apps by it.
     */
    @Column(name = "sort")
    private Integer sort;

    @Column(name = "memo")
    private String memo;

    /**
     * Creates instances through BaseEo.newInstance with this class rather than a plain constructor
     * call. Subclasses such as AppStoreEo declare their own factory so they get their own type
     * back.
     */
    public static AppEo newInstance() {
        return BaseEo.newInstance(AppEo.class);
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getIsCloseOrder() {
        return isCloseOrder;
    }

    public void setIsCloseOrder(Integer isCloseOrder) {
        this.isCloseOrder = isCloseOrder;
    }

    public Integer getIsAllowResubmit() {
        return isAllowResubmit;
    }

    public void setIsAllowResubmit(Integer isAllowResubmit) {
        this.isAllowResubmit = isAllowResubmit;
    }

    public Integer getIsAutoClosePtOrder() {
        return isAutoClosePtOrder;
    }

    public void setIsAutoClosePtOrder(Integer isAutoClosePtOrder) {
        this.isAutoClosePtOrder = isAutoClosePtOrder;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
