/*
 * A serializable department node that points to its parent by id; Lombok's @Data adds accessors,
 * equals, hashCode and toString.
 */
package net.miderix.smart.platform.user.service.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 部门节点
 *
 */
@Data
public class Department implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long departmentId;

    private Long parentId;

    private String name;
}
