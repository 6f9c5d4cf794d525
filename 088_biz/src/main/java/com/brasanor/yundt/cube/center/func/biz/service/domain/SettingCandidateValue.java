/*
 * Sorts the stored values of one setting into four tiers for a given business identity and
 * business space: rows bound to that identity, rows bound to that space, rows for the tenant as a
 * whole, and rows of the global tenant. A caller builds it from the raw rows plus the tenant and
 * global tenant ids, then calls readValues; the returned Value exposes each tier as entities or as
 * non-null value strings. Tiers are only separated here, never merged or ranked.
 */
package com.brasanor.yundt.cube.center.func.biz.service.domain;

import com.brasanor.yundt.cube.center.func.dao.eo.SettingValueEo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class SettingCandidateValue {

    private final List<SettingValueEo> values;

    private Long tenantId;

    private Long globalTenantId;

    private SettingCandidateValue(List<SettingValueEo> values) {
        this.values = values;
    }

    /**
     * Leaves both tenant ids null, so readValues on such an instance gives four empty tiers, since
     * every branch needs a matching tenant id.
     */
    public static SettingCandidateValue build(List<SettingValueEo> values) {
        // A null list becomes an empty one so readValues can loop without a check; a non-null list
        // is kept as given, not copied.
        return new SettingCandidateValue(values == null ? new ArrayList<>() : values);
    }

    /** The candidate values of a setting seen from a tenant, with the global tenant's as the last tier. */
    public static SettingCandidateValue build(List<SettingValueEo> values, Long tenantId, Long globalTenantId) {
        SettingCandidateValue candidateValue = build(values);
        candidateValue.tenantId = tenantId;
        candidateValue.globalTenantId = globalTenantId;
        return candidateValue;
    }

    public List<SettingValueEo> getValues() {
        return values;
    }

    /**
     * Splits the values into the tiers of the business identity, the business space, the tenant and the
     * global tenant. A tier whose key is unknown stays empty.
     */
    public Value readValues(String bizIdCode, String bizSpaceCode) {
        Value value = new Value();
        value.bizIdCode = bizIdCode;
        for (SettingValueEo eo : values) {
            boolean noSpace = StringUtils.isBlank(eo.getBizSpaceCode());
            boolean noId = StringUtils.isBlank(eo.getBizId());
            // A current-tenant row lands in at most one tier, and a business id wins over a space
            // code: a row with bizId B1 and space S1 goes to the identity tier when bizIdCode is
            // B1, and is dropped, not moved to the space tier, when bizIdCode is B2.
            if (tenantId != null && tenantId.equals(eo.getTenantId())) {
                if (!noId) {
                    if (StringUtils.isNotBlank(bizIdCode) && bizIdCode.equals(eo.getBizId())) {
                        value.idValueEos.add(eo);
                    }
                } else if (!noSpace) {
                    if (StringUtils.isNotBlank(bizSpaceCode) && bizSpaceCode.equals(eo.getBizSpaceCode())) {
                        value.spaceValueEos.add(eo);
                    }
                } else {
                    value.tenantValueEos.add(eo);
                }
            } else if (globalTenantId != null && globalTenantId.equals(eo.getTenantId()) && noSpace && noId) {
                // Only global rows without space and id count. If tenantId equals globalTenantId,
                // the branch above takes every such row first, so this tier stays empty.
                value.globalValueEos.add(eo);
            }
        }
        return value;
    }

    public static class Value {

        private String bizIdCode;

        private final List<SettingValueEo> idValueEos = new ArrayList<>();

        private final List<SettingValueEo> spaceValueEos = new ArrayList<>();

        private final List<SettingValueEo> tenantValueEos = new ArrayList<>();

        private final List<SettingValueEo> globalValueEos = new ArrayList<>();

        public String getBizIdCode() {
            return bizIdCode;
        }

        public List<SettingValueEo> getIdValueEos() {
            return idValueEos;
        }

        public List<SettingValueEo> getSpaceValueEos() {
            return spaceValueEos;
        }

        public List<SettingValueEo> getTenantValueEos() {
            return tenantValueEos;
        }

        public List<SettingValueEo> getGlobalValueEos() {
            return globalValueEos;
        }

        public List<String> getIdValues() {
            return toValues(idValueEos);
        }

        public List<String> getSpaceValues() {
            return toValues(spaceValueEos);
        }

        public List<String> getTenantValues() {
            return toValues(tenantValueEos);
        }

        public List<String> getGlobalValues() {
            return toValues(globalValueEos);
        }

        private static List<String> toValues(List<SettingValueEo> eos) {
            // Null setting values are dropped, so these lists can be shorter than the entity
            // lists; order follows the input rows.
            return eos.stream().map(SettingValueEo::getSettingValue).filter(Objects::nonNull).collect(Collectors.toList());
        }
    }
}
