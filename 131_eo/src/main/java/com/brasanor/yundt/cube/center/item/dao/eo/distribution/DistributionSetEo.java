/*
 * Maps the it_distribution_set table through StdDistributionSetEo, and its newInstance calls the
 * constructor directly instead of going through BaseEo.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.distribution;

import javax.persistence.Table;

/**
 * <p>DistributionSet 数据库映射类 </P>
 * 
 */
@Table(name = "it_distribution_set")
public class DistributionSetEo extends StdDistributionSetEo {

    public static DistributionSetEo newInstance() {
        return new DistributionSetEo();
    }
}
