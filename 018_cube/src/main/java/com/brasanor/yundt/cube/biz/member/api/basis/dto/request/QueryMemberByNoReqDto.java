/*
 * Carries two lookup lists, member numbers and member ids, on top of BaseVo. Both lists are stored
 * and returned by reference. Nothing here requires either list to be non-empty or checks whether
 * both are set.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.request;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;

@ApiModel(value = "QueryMemberByNoReqDto", description = "根据会员编号或会员id查询会员详情dto")
public class QueryMemberByNoReqDto extends BaseVo {

    @ApiModelProperty(name = "memberNos", value = "会员编号集合")
    private List<String> memberNos;

    @ApiModelProperty(name = "memberIds", value = "会员id集合")
    private List<Long> memberIds;

    public List<String> getMemberNos() {
        return memberNos;
    }

    public void setMemberNos(List<String> memberNos) {
        this.memberNos = memberNos;
    }

    public List<Long> getMemberIds() {
        return memberIds;
    }

    public void setMemberIds(List<Long> memberIds) {
        this.memberIds = memberIds;
    }
}
