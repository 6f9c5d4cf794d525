/*
 * Holds the string keys instanceId, tenantId and applicationId as shared public constants.
 */
package com.brasanor.yundt.module.domain.constant;

public class DomainConstant {

    public static final String INSTANCE_ID = "instanceId";

    public static final String TENANT_ID = "tenantId";

    public static final String APPLICATION_ID = "applicationId";

}
