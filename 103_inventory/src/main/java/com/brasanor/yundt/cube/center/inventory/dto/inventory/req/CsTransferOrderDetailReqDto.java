/*
 * Carries one line of a transfer order as a request DTO extending RequestDto. It holds the parent
 * order number, the cargo identity (id, long code, code, name, article number, specification),
 * quantity and volume, production and due dates, batch, an extension string and a flag. All fields
 * are boxed or String values with plain getters and setters and default to null.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "CsTransferOrderDetailReqDto", description = "其他出入库单明细Eo对象")
public class CsTransferOrderDetailReqDto extends RequestDto {
    @ApiModelProperty(name = "id",value = "主键")
    private Long id;
    /**
     * Order number linking this line to its header; nothing here checks that such an order exists.
     */
    @ApiModelProperty(name = "transferOrderNo",value = "其他出入库单号")
    private String transferOrderNo;
    /**
     * Free-form string with no structure enforced by this class.
     */
    @ApiModelProperty(name = "extension",value = "扩展信息")
    private String extension;
    /**
     * Cargo is identified by id, long code and code as separate values, each set on its own.
     */
    @ApiModelProperty(name = "cargoId",value = "商品id")
    private Long cargoId;
    @ApiModelProperty(name = "longCode",value = "商品长编码")
    private String longCode;
    @ApiModelProperty(name = "cargoCode",value = "商品编码")
    private String cargoCode;
    @ApiModelProperty(name = "cargoName",value = "商品名称")
    private String cargoName;
    @ApiModelProperty(name = "artNo",value = "货品货号")
    private String artNo;
    /**
     * Volume and quantity are BigDecimal, so compare them with compareTo rather than equals, which
     * also checks scale.
     */
    @ApiModelProperty(name = "volume",value = "体积")
    private BigDecimal volume;
    @ApiModelProperty(name = "specification",value = "规格")
    private String specification;
    @ApiModelProperty(name = "quantity",value = "数量")
    private BigDecimal quantity;
    /**
     * Dates are kept as Strings, so no date format is enforced and any text is stored as given.
     */
    @ApiModelProperty(name = "productDate",value = "生产日期")
    private String productDate;
    @ApiModelProperty(name = "dueDate",value = "到期日期")
    private String dueDate;
    @ApiModelProperty(name = "batch",value = "货品批次")
    private String batch;

    /**
     * Boxed Boolean with three states: true, false, and null when it was never set. Unboxing a
     * null into a primitive boolean throws NullPointerException, so check for null first.
     */
    @ApiModelProperty(name = "intransitPreemptFlag", value = "intransitPreemptFlag")
    private Boolean intransitPreemptFlag;
    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public void setId(Long id){
        this.id = id;
    }
    public Long getId(){
        return id;
    }
    public void setTransferOrderNo(String transferOrderNo){
        this.transferOrderNo = transferOrderNo;
    }
    public String getTransferOrderNo(){
        return transferOrderNo;
    }
    public void setCargoId(Long cargoId){
        this.cargoId = cargoId;
    }
    public Long getCargoId(){
        return cargoId;
    }
    public void setLongCode(String longCode){
        this.longCode = longCode;
    }
    public String getLongCode(){
        return longCode;
    }
    public void setCargoCode(String cargoCode){
        this.cargoCode = cargoCode;
    }
    public String getCargoCode(){
        return cargoCode;
    }
    public void setCargoName(String cargoName){
        this.cargoName = cargoName;
    }
    public String getCargoName(){
        return cargoName;
    }
    public void setArtNo(String artNo){
        this.artNo = artNo;
    }
    public String getArtNo(){
        return artNo;
    }
    public void setVolume(BigDecimal volume){
        this.volume = volume;
    }
    public BigDecimal getVolume(){
        return volume;
    }
    public void setSpecification(String specification){
        this.specification = specification;
    }
    public String getSpecification(){
        return specification;
    }
    public void setQuantity(BigDecimal quantity){
        this.quantity = quantity;
    }
    public BigDecimal getQuantity(){
        return quantity;
    }
    public void setProductDate(String productDate){
        this.productDate = productDate;
    }
    public String getProductDate(){
        return productDate;
    }
    public void setDueDate(String dueDate){
        this.dueDate = dueDate;
    }
    public String getDueDate(){
        return dueDate;
    }


    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public Boolean getIntransitPreemptFlag() {
        return intransitPreemptFlag;
    }

    public void setIntransitPreemptFlag(Boolean intransitPreemptFlag) {
        this.intransitPreemptFlag = intransitPreemptFlag;
    }
}
