/*
 * Turns a pharmacy's business-state text into the customer status it implies. findCustomerStatus
 * compares the text with each constant's state label and returns that constant's paired
 * CustomerStatusExtEnum.
 */
package com.brasanor.yundt.cube.center.customer.api.constants;

import java.util.Arrays;

/**
 * 药店经营状态，及其对应的小b客户状态（注销的药店为注销，其余为启用）
 */
public enum StoreStatusEnum {

    SURVIVE("存续", CustomerStatusExtEnum.ENABLE),
    NORMAL("正常", CustomerStatusExtEnum.ENABLE),
    IN_BUSINESS("在业", CustomerStatusExtEnum.ENABLE),
    CANCEL("注销", CustomerStatusExtEnum.CANCEL);

    private final String state;
    private final CustomerStatusExtEnum customerStatus;

    StoreStatusEnum(String state, CustomerStatusExtEnum customerStatus) {
        this.state = state;
        this.customerStatus = customerStatus;
    }

    public String getState() {
        return state;
    }

    public CustomerStatusExtEnum getCustomerStatus() {
        return customerStatus;
    }

    /**
     * 药店状态对应的小b客户状态
     */
    public static CustomerStatusExtEnum findCustomerStatus(String state) {
        // The match is an exact, case-sensitive equals on the label. Unknown text or null matches
        // nothing and falls back to ENABLE, so only 注销 yields CANCEL.
        return Arrays.stream(values()).filter(s -> s.state.equals(state)).map(StoreStatusEnum::getCustomerStatus)
                .findFirst().orElse(CustomerStatusExtEnum.ENABLE);
    }
}
