/*
 * A marker interface with no members that makes token request parameters Serializable.
 */
package com.brasanor.yundt.cube.center.channel.api.dto;

import java.io.Serializable;

public interface IChannelTokenRequestParam extends Serializable {

}
