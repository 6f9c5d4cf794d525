/*
 * Carries changed domain-event parameters as a map from a string key to a parameter object that
 * holds a send flag. Both classes are Serializable, so the map can be serialized whole.
 */
package com.brasanor.yundt.cube.center.data.api.dto.request;

import java.io.Serializable;
import java.util.Map;

public class DEParameterChangedDto implements Serializable {

    private Map<String, DomainEventParameter> domainEventParameterMap;

    public Map<String, DomainEventParameter> getDomainEventParameterMap() {
        return domainEventParameterMap;
    }

    public void setDomainEventParameterMap(Map<String, DomainEventParameter> domainEventParameterMap) {
        this.domainEventParameterMap = domainEventParameterMap;
    }

    public static class DomainEventParameter implements Serializable {

        /**
         * Boxed, so an absent flag stays null; its possible values are not defined here.
         */
        private Integer sendFlag;

        public Integer getSendFlag() {
            return sendFlag;
        }

        public void setSendFlag(Integer sendFlag) {
            this.sendFlag = sendFlag;
        }
    }
}
