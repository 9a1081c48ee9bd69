package net.miderix.smart.activity.core.domain;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;

/**
 * 报名信息.
 */
@ApiModel("报名信息")
public class SignUpInfo extends ArrayList<SignUpInfoItem> {

}
