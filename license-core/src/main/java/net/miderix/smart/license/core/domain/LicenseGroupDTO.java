/*
 * Carries one license group record as a mutable bean, with its id, name, remark, creation time, a
 * licensedNumber count and an allowDelete flag. Getters and setters store and return values as
 * given, with no checks, so each may be null. equals, hashCode and toString cover all six fields.
 */
package net.miderix.smart.license.core.domain;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

/**
 * 授权组
 *
 */
@Schema(description = "授权组")
public class LicenseGroupDTO {

    /**
     * 授权组ID
     */
    @Schema(description = "授权组ID")
    private Long licenseGroupId;

    /**
     * 授权组名称
     */
    @Schema(description = "授权组名称")
    private String licenseGroupName;

    /**
     * 备注
     */
    @Schema(description = "备注")
    private String remark;

    /**
     * 创建时间
     */
    @Schema(description = "创建时间")
    private LocalDateTime createTime;

    /**
     * 已授权数量
     */
    @Schema(description = "已授权数量")
    private Long licensedNumber;

    /**
     * 允许删除标志
     */
    @Schema(description = "允许删除标志")
    private Boolean allowDelete;

    public Long getLicenseGroupId() {
        return licenseGroupId;
    }

    public String getLicenseGroupName() {
        return licenseGroupName;
    }

    public String getRemark() {
        return remark;
    }

    public LocalDateTime getCreateTime() {
        return createTime;
    }

    /**
     * A stored value only; nothing in this class counts licenses, so it holds whatever was last
     * set.
     */
    public Long getLicensedNumber() {
        return licensedNumber;
    }

    /**
     * A Boolean that may be null when unset, so callers must check it before unboxing.
     */
    public Boolean getAllowDelete() {
        return allowDelete;
    }

    public void setLicenseGroupId(Long licenseGroupId) {
        this.licenseGroupId = licenseGroupId;
    }

    public void setLicenseGroupName(String licenseGroupName) {
        this.licenseGroupName = licenseGroupName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCreateTime(LocalDateTime createTime) {
        this.createTime = createTime;
    }

    public void setLicensedNumber(Long licensedNumber) {
        this.licensedNumber = licensedNumber;
    }

    public void setAllowDelete(Boolean allowDelete) {
        this.allowDelete = allowDelete;
    }

    /**
     * Compares the six fields one after another, ids, count and flag before the text and time
     * values, and returns false at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LicenseGroupDTO)) {
            return false;
        }
        final LicenseGroupDTO other = (LicenseGroupDTO) o;
        // Lets a subclass override canEqual to refuse equality with a plain LicenseGroupDTO, which
        // keeps equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$licenseGroupId = this.getLicenseGroupId();
        final Object other$licenseGroupId = other.getLicenseGroupId();
        if (this$licenseGroupId == null ? other$licenseGroupId != null
                : !this$licenseGroupId.equals(other$licenseGroupId)) {
            return false;
        }
        // The count takes part in equality, so two snapshots of the same group with different
        // licensed numbers are not equal.
        final Object this$licensedNumber = this.getLicensedNumber();
        final Object other$licensedNumber = other.getLicensedNumber();
        if (this$licensedNumber == null ? other$licensedNumber != null
                : !this$licensedNumber.equals(other$licensedNumber)) {
            return false;
        }
        final Object this$allowDelete = this.getAllowDelete();
        final Object other$allowDelete = other.getAllowDelete();
        if (this$allowDelete == null ? other$allowDelete != null : !this$allowDelete.equals(other$allowDelete)) {
            return false;
        }
        final Object this$licenseGroupName = this.getLicenseGroupName();
        final Object other$licenseGroupName = other.getLicenseGroupName();
        if (this$licenseGroupName == null ? other$licenseGroupName != null
                : !this$licenseGroupName.equals(other$licenseGroupName)) {
            return false;
        }
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) {
            return false;
        }
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) {
            return false;
        }
        return true;
    }

    /**
     * Subclasses that add fields can override this to reject base-type instances.
     */
    protected boolean canEqual(Object other) {
        return other instanceof LicenseGroupDTO;
    }

    /**
     * Uses the same six fields as equals, with a null field adding 43; for example, with every
     * field null the result goes 1 → 102 → 6061 after the first two fields.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $licenseGroupId = this.getLicenseGroupId();
        result = result * PRIME + ($licenseGroupId == null ? 43 : $licenseGroupId.hashCode());
        final Object $licensedNumber = this.getLicensedNumber();
        result = result * PRIME + ($licensedNumber == null ? 43 : $licensedNumber.hashCode());
        final Object $allowDelete = this.getAllowDelete();
        result = result * PRIME + ($allowDelete == null ? 43 : $allowDelete.hashCode());
        final Object $licenseGroupName = this.getLicenseGroupName();
        result = result * PRIME + ($licenseGroupName == null ? 43 : $licenseGroupName.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        return result;
    }

    /**
     * Prints all six fields, showing unset ones as "null".
     */
    @Override
    public String toString() {
        return "LicenseGroupDTO(licenseGroupId=" + this.getLicenseGroupId() + ", licenseGroupName=" + this
                .getLicenseGroupName() + ", remark=" + this.getRemark() + ", createTime=" + this.getCreateTime()
                + ", licensedNumber=" + this.getLicensedNumber() + ", allowDelete=" + this.getAllowDelete() + ")";
    }
}
