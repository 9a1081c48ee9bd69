package net.miderix.smart.platform.user.service.service;

import net.miderix.smart.platform.user.service.entity.Department;

/**
 * 在部门更新完成后执行的操作接口
 *
 */
@FunctionalInterface
public interface AfterDepartmentUpdateHandler {

    /**
     * 在部门更新完成后执行的操作方法
     *
     * @param department
     *            部门节点
     */
    void afterDepartmentUpdateHandler(Department department);
}
