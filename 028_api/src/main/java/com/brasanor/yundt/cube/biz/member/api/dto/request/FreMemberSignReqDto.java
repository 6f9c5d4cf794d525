/*
 * Records which guides served a member, identified by member number and channel code, when a
 * direct-store or franchise member shops at a franchise store. Unlike the other requests it
 * extends BaseVo. It declares a fixed serialVersionUID, so serialized forms stay compatible as
 * long as that number is not changed.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "FreMemberSignReqDto", description = "记录直营会员或者加盟会员在加盟门店消费的人Dto")
public class FreMemberSignReqDto extends BaseVo {
    private static final long serialVersionUID = -178514937255853L;

    @ApiModelProperty(name = "memberNo", value = "会员编号")
    private String memberNo;

    /**
     * May be null or empty, and duplicates are not removed. The setter stores the given list
     * itself, not a copy.
     */
    @ApiModelProperty(name = "employeeNos", value = "导购编号集合")
    private List<String> employeeNos;

    @ApiModelProperty(name = "channelCode", value = "渠道编码")
    private String channelCode;

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }



    public List<String> getEmployeeNos() {
        return employeeNos;
    }

    public void setEmployeeNos(List<String> employeeNos) {
        this.employeeNos = employeeNos;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
}
