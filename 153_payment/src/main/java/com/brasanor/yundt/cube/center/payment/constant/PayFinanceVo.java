package com.brasanor.yundt.cube.center.payment.constant;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * The statement download's settings (yundt.cube.center.payment.finance.schedule.registervo.*): whether
 * it runs, and the days it fetches, from daysBeforeBegin days ago up to (not including) daysBeforeEnd.
 */
@Component
@ConfigurationProperties(prefix = "yundt.cube.center.payment.finance.schedule.registervo")
public class PayFinanceVo {

    private Boolean enabled = true;

    private Integer daysBeforeBegin = 1;

    private Integer daysBeforeEnd = 2;

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Integer getDaysBeforeBegin() {
        return daysBeforeBegin;
    }

    public void setDaysBeforeBegin(Integer daysBeforeBegin) {
        this.daysBeforeBegin = daysBeforeBegin;
    }

    public Integer getDaysBeforeEnd() {
        return daysBeforeEnd;
    }

    public void setDaysBeforeEnd(Integer daysBeforeEnd) {
        this.daysBeforeEnd = daysBeforeEnd;
    }
}
