/*
 * Read and write accessors for per-request identity values: application, instance, tenant, user id
 * and user name, plus setting and removing the application key.
 */
package com.brasanor.yundt.module.context.api;

public interface IContext {
  Long applicationId();
  void applicationId(Long applicationId);

  Long instanceId();
  void instanceId(Long instanceId);

  Long tenantId();
  void tenantId(Long tenantId);

  Long userId();
  void userId(Long userId);

  String userName();
  void userName(String userName);

  void setApplicationKey(String applicationKey);

  void removeApplicationKey();
}
