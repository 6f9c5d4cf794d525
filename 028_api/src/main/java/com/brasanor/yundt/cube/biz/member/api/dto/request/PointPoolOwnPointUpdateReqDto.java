/*
 * Requests a change to one point pool's own points. The request names the pool by id, gives the
 * amount of change and carries the journal entry that records the change. All three fields are
 * @NotNull. The class extends BaseVo.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

import javax.validation.constraints.NotNull;

/**
 * @description: 修改积分池自有积分dto
 */
@ApiModel(value = "PointPoolOwnPointUpdateReqDto", description = "积分池自有积分修改")
public class PointPoolOwnPointUpdateReqDto extends BaseVo {

    @NotNull
    private Long id;

    /**
     * Non-null, but not limited in sign or size.
     */
    @NotNull
    private Integer modifyValue;

    @NotNull
    private PointPoolJournalAddReqDto journalDto;
    
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getModifyValue() {
        return modifyValue;
    }

    public void setModifyValue(Integer modifyValue) {
        this.modifyValue = modifyValue;
    }

    public PointPoolJournalAddReqDto getJournalDto() {
        return journalDto;
    }

    public void setJournalDto(PointPoolJournalAddReqDto journalDto) {
        this.journalDto = journalDto;
    }
}
