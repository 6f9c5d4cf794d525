// Stand-in for the platform class IRoleQueryApi: the base of a center's role queries.
package com.brasanor.cube.starter.api.auth.api;

public interface IRoleQueryApi {
}
