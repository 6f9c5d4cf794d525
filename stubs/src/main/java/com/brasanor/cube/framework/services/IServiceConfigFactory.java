// Stand-in for the platform class IServiceConfigFactory: supplies a module's service settings.
package com.brasanor.cube.framework.services;

public interface IServiceConfigFactory {
    ServiceConfig findConfig();
}
