package com.brasanor.yundt.cube.center.func.biz.service.domain;

import com.brasanor.yundt.cube.center.func.dao.eo.SettingValueEo;

import java.util.ArrayList;
import java.util.List;

public class SettingCandidateValue {

    private final List<SettingValueEo> values;

    private SettingCandidateValue(List<SettingValueEo> values) {
        this.values = values;
    }

    public static SettingCandidateValue build(List<SettingValueEo> values) {
        return new SettingCandidateValue(values == null ? new ArrayList<>() : values);
    }

    public List<SettingValueEo> getValues() {
        return values;
    }
}
