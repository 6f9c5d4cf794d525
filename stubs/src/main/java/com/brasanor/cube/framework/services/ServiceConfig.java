// Stand-in for the platform class ServiceConfig: a module's service settings.
package com.brasanor.cube.framework.services;

import java.io.Serializable;

public class ServiceConfig implements Serializable {
}
