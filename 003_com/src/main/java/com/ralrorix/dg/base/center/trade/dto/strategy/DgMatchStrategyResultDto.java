/*
 * Reports the result of an automatic strategy match: whether a strategy matched, whether the item
 * was intercepted, and the pool response that was run.
 */
package com.ralrorix.dg.base.center.trade.dto.strategy;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @description 自动策略匹配结果dto
 */
@ApiModel(value = "DgMatchStrategyResultDto", description = "自动策略匹配结果dto")
public class DgMatchStrategyResultDto extends BaseVo {

    /**
     * matchStrategy starts as TRUE and intercepted as FALSE, so a fresh result reads as matched
     * and not intercepted until a setter changes it.
     */
    @ApiModelProperty(name = "是否匹配上策略", value = "是否匹配上策略")
    private Boolean matchStrategy = Boolean.TRUE;

    @ApiModelProperty(name = "是否被拦截", value = "是否被拦截")
    private Boolean intercepted = Boolean.FALSE;

    @ApiModelProperty(name = "执行的缓冲池dto", value = "执行的缓冲池dto")
    private DgStrategyPoolRespDto dgStrategyPoolRespDto;

    public Boolean getMatchStrategy() {
        return matchStrategy;
    }

    public Boolean getIntercepted() {
        return intercepted;
    }

    public DgStrategyPoolRespDto getDgStrategyPoolRespDto() {
        return dgStrategyPoolRespDto;
    }

    /**
     * Accepts null, after which the getter returns null, and unboxing that value to boolean throws
     * a NullPointerException.
     */
    public void setMatchStrategy(Boolean matchStrategy) {
        this.matchStrategy = matchStrategy;
    }

    public void setIntercepted(Boolean intercepted) {
        this.intercepted = intercepted;
    }

    public void setDgStrategyPoolRespDto(DgStrategyPoolRespDto dgStrategyPoolRespDto) {
        this.dgStrategyPoolRespDto = dgStrategyPoolRespDto;
    }
}
