/*
 * Maps a row of cs_inventory_auto_audit to four String fields: a document type and a business
 * type, each paired with its code, exposed through plain setters and getters. The name and code of
 * each type are separate columns with independent setters, so updating one does not update its
 * partner.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 库存自动审核单据配置
 */
@Table(name = "cs_inventory_auto_audit")
public class InventoryAutoAuditEo extends CubeBaseEo {

	@Column(name = "document_type")
	private String documentType;
	
	@Column(name = "document_type_code")
	private String documentTypeCode;
	
	@Column(name = "business_type")
	private String businessType;
	
	@Column(name = "business_type_code")
	private String businessTypeCode;

	public void setDocumentType(String documentType) {
		this.documentType = documentType;
	}

	public String getDocumentType() {
		return documentType;
	}

	public void setDocumentTypeCode(String documentTypeCode) {
		this.documentTypeCode = documentTypeCode;
	}

	public String getDocumentTypeCode() {
		return documentTypeCode;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessTypeCode(String businessTypeCode) {
		this.businessTypeCode = businessTypeCode;
	}

	public String getBusinessTypeCode() {
		return businessTypeCode;
	}
}
