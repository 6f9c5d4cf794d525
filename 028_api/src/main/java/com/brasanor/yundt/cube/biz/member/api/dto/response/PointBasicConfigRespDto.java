/*
 * Returns the point program's base settings: an expiry date, a point count paired with a point
 * value, whether points are split by brand, and two low-balance thresholds for franchisee point
 * pools. Each is a nullable field behind a plain getter/setter pair with no validation.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PointBasicConfigRespDto", description = "积分基础配置Dto")
public class PointBasicConfigRespDto extends BaseRespDto {

    /**
     * Held as a String, so its date format is not checked or parsed here.
     */
    @ApiModelProperty(name = "expirationDate", value = "积分没年过期日期")
    private String expirationDate;

    @ApiModelProperty(name = "point", value = "积分数")
    private Integer point;

    @ApiModelProperty(name = "pointValue", value = "积分价值")
    private Integer pointValue;

    /**
     * Per the Swagger note, 0 means not brand-specific and 1 means brand-specific; other values
     * are not rejected.
     */
    @ApiModelProperty(name = "distinguishBrand", value = "是否区分品牌：0：不区分，1：区分")
    private Integer distinguishBrand;

    @ApiModelProperty(name = "lessPoint", value = "加盟商积分池积分低于此值发送信息")
    private Integer lessPoint;

    /**
     * The Integer type allows only whole-number proportions, and nothing here fixes the scale.
     */
    @ApiModelProperty(name = "lessPointProportion", value = "加盟商积分池积分低于此比例发送信息")
    private Integer lessPointProportion;

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public Integer getPoint() {
        return point;
    }

    public void setPoint(Integer point) {
        this.point = point;
    }

    public Integer getPointValue() {
        return pointValue;
    }

    public void setPointValue(Integer pointValue) {
        this.pointValue = pointValue;
    }

    public Integer getDistinguishBrand() {
        return distinguishBrand;
    }

    public void setDistinguishBrand(Integer distinguishBrand) {
        this.distinguishBrand = distinguishBrand;
    }

    public Integer getLessPoint() {
        return lessPoint;
    }

    public void setLessPoint(Integer lessPoint) {
        this.lessPoint = lessPoint;
    }

    public Integer getLessPointProportion() {
        return lessPointProportion;
    }

    public void setLessPointProportion(Integer lessPointProportion) {
        this.lessPointProportion = lessPointProportion;
    }
}
