/*
 * Distribution-set entity mapped to it_distribution_set; both factories delegate to BaseEo with
 * DistributionSetEo.class.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.distribution;

import com.brasanor.eo.BaseEo;

import java.util.Map;

import javax.persistence.Table;

@Table(name="it_distribution_set")
public class DistributionSetEo extends StdDistributionSetEo {

    public static DistributionSetEo newInstance() {
        return BaseEo.newInstance(DistributionSetEo.class);
    }

    /**
     * Use this overload when extension fields should accompany creation; the map goes directly to
     * BaseEo.newInstance.
     */
    public static DistributionSetEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(DistributionSetEo.class, extFields);
    }
}
