/*
 * Answers questions about option and setting relations by count and select on query entities. It
 * counts relations for a setting and option, checks whether a dependent setting hangs only under
 * one parent setting and option, and checks whether any relation names a setting as its dependent.
 */
package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.yundt.cube.center.func.dao.eo.OptionSettingRelationEo;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class OptionSettingRelationDas extends AbstractBaseDas<OptionSettingRelationEo, String> {

    public int count(String settingCode, String optionCode) {
        // A blank setting code short-circuits to 0 without a database count.
        if (StringUtils.isBlank(settingCode)) {
            return 0;
        }
        OptionSettingRelationEo queryEo = new OptionSettingRelationEo();
        queryEo.setSettingCode(settingCode);
        queryEo.setOptionCode(optionCode);
        return count(queryEo);
    }

    /**
     * true:depdSettingCode是parentSettingCode和parentOptionCode对应的param
     * false:depdSettingCode在多个parent中，并且不完全是parentSettingCode和parentOptionCode对应的param
     *
     * @param depdSettingCode
     * @param parentSettingCode
     * @param parentOptionCode
     * @return
     */
    public boolean isParam(String depdSettingCode, String parentSettingCode, String parentOptionCode) {
        // Any blank argument gives false before querying.
        if (StringUtils.isBlank(depdSettingCode) || StringUtils.isBlank(parentSettingCode) || StringUtils.isBlank(parentOptionCode)) {
            return false;
        }
        OptionSettingRelationEo queryEo = new OptionSettingRelationEo();
        queryEo.setDepdSettingCode(depdSettingCode);
        // Reads the relations whose dependent setting is depdSettingCode, with paging arguments 1
        // and 1000.
        List<OptionSettingRelationEo> relationEos = select(queryEo, 1, 1000);
        if (CollectionUtils.isNotEmpty(relationEos)) {
            for (OptionSettingRelationEo eo : relationEos) {
                // Any row under another parent setting, or under the same setting with another
                // option, gives false; parent S1/O1 with rows S1/O1 and S2/O3 fails at the second
                // row.
                if (!eo.getSettingCode().equals(parentSettingCode)) {
                    return false;
                }
                if (eo.getSettingCode().equals(parentSettingCode) &&
                        !eo.getOptionCode().equals(parentOptionCode)) {
                    return false;
                }
            }
            return true;
        }
        // No dependent relations at all also gives false.
        return false;
    }

    /**
     * True when at least one relation names settingCode as its dependent setting.
     */
    public boolean isRefForOtherSetting(String settingCode) {
        OptionSettingRelationEo queryEo = new OptionSettingRelationEo();
        queryEo.setDepdSettingCode(settingCode);
        return count(queryEo) > 0;
    }
}
