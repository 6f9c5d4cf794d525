/*
 * Holds one quality-test result under upper-case field names, the same names given in its
 * ApiModelProperty annotations, unlike the camel-case CsQualityInfoReqDto. It implements
 * Serializable directly instead of extending RequestDto. The accessors only store and return
 * values; nothing converts, validates or defaults them, and unset fields read as null.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/*
 * <p>质检dto</p>
 *
 */

@ApiModel(value="CsQualityTestingReqDto", description="质检dto")
public class CsQualityTestingReqDto implements Serializable {

	/**
	 * <p>委托ID，唯一编号。由外部系统传入</p>
	 */
	@ApiModelProperty(name="ETID",value="委托ID，唯一编号。由外部系统传入")
	private String ETID;

	/**
	 * <p>检测结果 合格 不合格</p>
	 */
	@ApiModelProperty(name="UD",value="检测结果 合格 不合格")
	private String UD;

	/**
	 * <p>检测报告URL</p>
	 */
	@ApiModelProperty(name="REPORTURL",value="检测报告URL")
	private String REPORTURL;

	/**
	 * <p>委托来源 EAS MES OA</p>
	 */
	@ApiModelProperty(name="SOURCEFROM",value="委托来源 EAS MES OA")
	private String SOURCEFROM;

	/**
	 * <p>QA补充信息</p>
	 */
	@ApiModelProperty(name="REMARK",value="QA补充信息")
	private String REMARK;

	/**
	 * <p>委托单号</p>
	 */
	@ApiModelProperty(name="REPORTNO",value="委托单号")
	private String REPORTNO;

	/**
	 * <p>委托单号</p>
	 */
	@ApiModelProperty(name="SAMPLECODE",value="委托单号")
	private String SAMPLECODE;

	/**
	 * <p>物料批次</p>
	 */
	@ApiModelProperty(name="LOTNO",value="物料批次")
	private Long LOTNO;

	/**
	 * <p>合格数量</p>
	 */
	@ApiModelProperty(name="QUANUM",value="合格数量")
	private Long QUANUM;

	/**
	 * <p>不合格数量</p>
	 */
	@ApiModelProperty(name="UQUANUM",value="不合格数量")
	private Long UQUANUM;

	/**
	 * <p>放行数量</p>
	 */
	@ApiModelProperty(name="DEVQUANUM",value="放行数量")
	private String DEVQUANUM;

	@ApiModelProperty(name="IFLGOA",value="")
	private String IFLGOA;

	/**
	 * <p>WMS状态</p>
	 */
	@ApiModelProperty(name="WMSSTATUS",value="WMS状态")
	private String WMSSTATUS;

	/**
	 * <p>WMS状态</p>
	 */
	@ApiModelProperty(name="SAMPLETYPE",value="WMS状态")
	private String SAMPLETYPE;

	/**
	 * <p>建立时间</p>
	 */
	@ApiModelProperty(name="RELEASEDATE",value="建立时间")
	private java.util.Date RELEASEDATE;

	/**
	 * <p>WMS状态</p>
	 */
	@ApiModelProperty(name="SYSTEMTYPE",value="WMS状态")
	private String SYSTEMTYPE;

	public String getETID() {
		return ETID;
	}

	public void setETID(String ETID) {
		this.ETID = ETID;
	}

	/**
	 * UD is a free string; the pass and fail results named in its field comment are not enforced.
	 */
	public String getUD() {
		return UD;
	}

	public void setUD(String UD) {
		this.UD = UD;
	}

	public String getREPORTURL() {
		return REPORTURL;
	}

	public void setREPORTURL(String REPORTURL) {
		this.REPORTURL = REPORTURL;
	}

	public String getSOURCEFROM() {
		return SOURCEFROM;
	}

	public void setSOURCEFROM(String SOURCEFROM) {
		this.SOURCEFROM = SOURCEFROM;
	}

	public String getREMARK() {
		return REMARK;
	}

	public void setREMARK(String REMARK) {
		this.REMARK = REMARK;
	}

	public String getREPORTNO() {
		return REPORTNO;
	}

	public void setREPORTNO(String REPORTNO) {
		this.REPORTNO = REPORTNO;
	}

	public String getSAMPLECODE() {
		return SAMPLECODE;
	}

	public void setSAMPLECODE(String SAMPLECODE) {
		this.SAMPLECODE = SAMPLECODE;
	}

	/**
	 * LOTNO is a Long while batch in CsQualityInfoReqDto is a String, so copying between them
	 * needs a conversion, and a lot number that is not numeric cannot be held here.
	 */
	public Long getLOTNO() {
		return LOTNO;
	}

	public void setLOTNO(Long LOTNO) {
		this.LOTNO = LOTNO;
	}

	/**
	 * QUANUM and UQUANUM are Long and DEVQUANUM is a String, whereas the matching quantities in
	 * CsQualityInfoReqDto are BigDecimal. A QUANUM of 80 would need BigDecimal.valueOf(80) to
	 * carry over, and DEVQUANUM would need parsing first.
	 */
	public Long getQUANUM() {
		return QUANUM;
	}

	public void setQUANUM(Long QUANUM) {
		this.QUANUM = QUANUM;
	}

	public Long getUQUANUM() {
		return UQUANUM;
	}

	public void setUQUANUM(Long UQUANUM) {
		this.UQUANUM = UQUANUM;
	}

	public String getDEVQUANUM() {
		return DEVQUANUM;
	}

	public void setDEVQUANUM(String DEVQUANUM) {
		this.DEVQUANUM = DEVQUANUM;
	}

	public String getIFLGOA() {
		return IFLGOA;
	}

	public void setIFLGOA(String IFLGOA) {
		this.IFLGOA = IFLGOA;
	}

	public String getWMSSTATUS() {
		return WMSSTATUS;
	}

	public void setWMSSTATUS(String WMSSTATUS) {
		this.WMSSTATUS = WMSSTATUS;
	}

	public String getSAMPLETYPE() {
		return SAMPLETYPE;
	}

	public void setSAMPLETYPE(String SAMPLETYPE) {
		this.SAMPLETYPE = SAMPLETYPE;
	}

	/**
	 * RELEASEDATE is exposed through the imported Date type, which is the same java.util.Date the
	 * field declares, and the reference is kept rather than copied.
	 */
	public Date getRELEASEDATE() {
		return RELEASEDATE;
	}

	public void setRELEASEDATE(Date RELEASEDATE) {
		this.RELEASEDATE = RELEASEDATE;
	}

	public String getSYSTEMTYPE() {
		return SYSTEMTYPE;
	}

	public void setSYSTEMTYPE(String SYSTEMTYPE) {
		this.SYSTEMTYPE = SYSTEMTYPE;
	}
}
