/*
 * Extends the single-delivery holder with what a status change needs to remember. That means the
 * status and warehouse code and name from before the operation, an operation code and description
 * for logistics interception failures, and a failure count.
 */
package com.brasanor.yundt.cube.center.trade.ext.order.domain;

public class OrderDeliveryStatusBo extends OrderDeliveryBo{


    /**
     * @Description: 发货单操作前的状态
     **/
    private String preStatus;

    /**
     * @Description: 物流拦截导致异常时候的操作描述以及操作编码
     **/
    private String optDesc;
    private String optCode;

    /**
     * These keep the warehouse from before the operation, so it can still be read after the
     * delivery's warehouse changes.
     */
    private String preWarehouseCode;
    private String preWarehouseName;

    /**
     * Starts at 0, so reading it before any set is safe to unbox; setFailCount(null) brings the
     * null risk back.
     */
    private Integer failCount = 0;

	public String getPreWarehouseCode() {
		return preWarehouseCode;
	}

	public void setPreWarehouseCode(String preWarehouseCode) {
		this.preWarehouseCode = preWarehouseCode;
	}

	public String getPreWarehouseName() {
		return preWarehouseName;
	}

	public void setPreWarehouseName(String preWarehouseName) {
		this.preWarehouseName = preWarehouseName;
	}

	public Integer getFailCount() {
        return failCount;
    }

    public void setFailCount(Integer failCount) {
        this.failCount = failCount;
    }

    public String getPreStatus() {
        return preStatus;
    }

    public void setPreStatus(String preStatus) {
        this.preStatus = preStatus;
    }

    public String getOptDesc() {
        return optDesc;
    }

    public void setOptDesc(String optDesc) {
        this.optDesc = optDesc;
    }

    public String getOptCode() {
        return optCode;
    }

    public void setOptCode(String optCode) {
        this.optCode = optCode;
    }
}
