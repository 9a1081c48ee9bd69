/*
 * Carries one license record as a mutable bean, with the license target, its group, its validity
 * dates, the license file content, an extension key/value map and revoked/effective flags. Each
 * field has a plain getter and setter that store and return values exactly as given, with no
 * validation, so any of them may be null. equals, hashCode and toString cover all twelve fields,
 * so two instances count as equal only when every value, including the extension map contents,
 * matches. The Schema annotations describe the type and its fields in OpenAPI documentation.
 */
package net.miderix.smart.license.core.domain;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDate;
import java.time.LocalDateTime;

/**
 * 授权
 *
 */
@Schema(description = "授权")
public class LicenseDTO {

    /**
     * 授权ID
     */
    @Schema(description = "授权ID")
    private Long licenseId;

    /**
     * 授权目标
     */
    @Schema(description = "授权目标")
    private String licenseTo;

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
     * 授权起始日期
     */
    @Schema(description = "授权起始日期")
    private LocalDate licenseStartDate;

    /**
     * 授权结束日期
     */
    @Schema(description = "授权结束日期")
    private LocalDate licenseEndDate;

    /**
     * 授权文件内容
     */
    @Schema(description = "授权文件内容")
    private String licenseCode;

    /**
     * 扩展信息表
     */
    @Schema(description = "扩展信息表")
    private LicenseExtends licenseExtends;

    /**
     * 吊销标志
     */
    @Schema(description = "吊销标志")
    private Boolean revoked;

    /**
     * 生效中标志
     */
    @Schema(description = "生效中标志")
    private Boolean effective;

    /**
     * Returns null until a value is set; equals and hashCode treat null as a value of its own
     * rather than failing.
     */
    public Long getLicenseId() {
        return licenseId;
    }

    public String getLicenseTo() {
        return licenseTo;
    }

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

    public LocalDate getLicenseStartDate() {
        return licenseStartDate;
    }

    public LocalDate getLicenseEndDate() {
        return licenseEndDate;
    }

    public String getLicenseCode() {
        return licenseCode;
    }

    /**
     * Returns the stored map itself, not a copy, so a caller that adds or removes entries through
     * it changes this object's equals and hashCode results.
     */
    public LicenseExtends getLicenseExtends() {
        return licenseExtends;
    }

    /**
     * A Boolean wrapper, so it has three states: null means unset, and unboxing it straight into a
     * boolean would throw.
     */
    public Boolean getRevoked() {
        return revoked;
    }

    /**
     * Kept apart from revoked and the date fields; nothing in this class works it out from them,
     * so it holds whatever was last set.
     */
    public Boolean getEffective() {
        return effective;
    }

    public void setLicenseId(Long licenseId) {
        this.licenseId = licenseId;
    }

    public void setLicenseTo(String licenseTo) {
        this.licenseTo = licenseTo;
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

    /**
     * Stored as given; nothing here checks it against licenseEndDate, so a start after the end is
     * accepted.
     */
    public void setLicenseStartDate(LocalDate licenseStartDate) {
        this.licenseStartDate = licenseStartDate;
    }

    public void setLicenseEndDate(LocalDate licenseEndDate) {
        this.licenseEndDate = licenseEndDate;
    }

    /**
     * Holds the full license file content, which also takes part in equals and hashCode and is
     * printed in full by toString.
     */
    public void setLicenseCode(String licenseCode) {
        this.licenseCode = licenseCode;
    }

    /**
     * Keeps the reference it is given, so later changes the caller makes to that map show up in
     * this object too.
     */
    public void setLicenseExtends(LicenseExtends licenseExtends) {
        this.licenseExtends = licenseExtends;
    }

    public void setRevoked(Boolean revoked) {
        this.revoked = revoked;
    }

    public void setEffective(Boolean effective) {
        this.effective = effective;
    }

    /**
     * Checks fields in a fixed order (ids and flags first, then text, times, code and extensions)
     * and returns false at the first mismatch, so the cheapest comparisons run first.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LicenseDTO)) {
            return false;
        }
        final LicenseDTO other = (LicenseDTO) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // can refuse a plain LicenseDTO and equality stays symmetric in both directions.
        if (!other.canEqual(this)) {
            return false;
        }
        // Null-safe pattern used for each field: both null counts as a match, null against
        // non-null is a mismatch, and otherwise the values' own equals decides.
        final Object this$licenseId = this.getLicenseId();
        final Object other$licenseId = other.getLicenseId();
        if (this$licenseId == null ? other$licenseId != null : !this$licenseId.equals(other$licenseId)) {
            return false;
        }
        final Object this$licenseGroupId = this.getLicenseGroupId();
        final Object other$licenseGroupId = other.getLicenseGroupId();
        if (this$licenseGroupId == null ? other$licenseGroupId != null
                : !this$licenseGroupId.equals(other$licenseGroupId)) {
            return false;
        }
        final Object this$revoked = this.getRevoked();
        final Object other$revoked = other.getRevoked();
        if (this$revoked == null ? other$revoked != null : !this$revoked.equals(other$revoked)) {
            return false;
        }
        final Object this$effective = this.getEffective();
        final Object other$effective = other.getEffective();
        if (this$effective == null ? other$effective != null : !this$effective.equals(other$effective)) {
            return false;
        }
        final Object this$licenseTo = this.getLicenseTo();
        final Object other$licenseTo = other.getLicenseTo();
        if (this$licenseTo == null ? other$licenseTo != null : !this$licenseTo.equals(other$licenseTo)) {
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
        final Object this$licenseStartDate = this.getLicenseStartDate();
        final Object other$licenseStartDate = other.getLicenseStartDate();
        if (this$licenseStartDate == null ? other$licenseStartDate != null
                : !this$licenseStartDate.equals(other$licenseStartDate)) {
            return false;
        }
        final Object this$licenseEndDate = this.getLicenseEndDate();
        final Object other$licenseEndDate = other.getLicenseEndDate();
        if (this$licenseEndDate == null ? other$licenseEndDate != null
                : !this$licenseEndDate.equals(other$licenseEndDate)) {
            return false;
        }
        final Object this$licenseCode = this.getLicenseCode();
        final Object other$licenseCode = other.getLicenseCode();
        if (this$licenseCode == null ? other$licenseCode != null : !this$licenseCode.equals(other$licenseCode)) {
            return false;
        }
        // The extension map is a HashMap, so it compares by content: two maps with the same
        // key/value pairs match whatever order the entries were added in.
        final Object this$licenseExtends = this.getLicenseExtends();
        final Object other$licenseExtends = other.getLicenseExtends();
        if (this$licenseExtends == null ? other$licenseExtends != null
                : !this$licenseExtends.equals(other$licenseExtends)) {
            return false;
        }
        // Reached only when all twelve fields have matched.
        return true;
    }

    /**
     * Subclasses that add fields can override this to reject instances of the base type.
     */
    protected boolean canEqual(Object other) {
        return other instanceof LicenseDTO;
    }

    /**
     * Uses the same twelve fields as equals, so equal objects give equal hashes; for example,
     * licenseId 7 gives 1*59+7=66, then a null licenseGroupId gives 66*59+43=3937.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $licenseId = this.getLicenseId();
        // A null field adds the fixed value 43, so a null and a set value usually hash
        // differently.
        result = result * PRIME + ($licenseId == null ? 43 : $licenseId.hashCode());
        final Object $licenseGroupId = this.getLicenseGroupId();
        result = result * PRIME + ($licenseGroupId == null ? 43 : $licenseGroupId.hashCode());
        final Object $revoked = this.getRevoked();
        result = result * PRIME + ($revoked == null ? 43 : $revoked.hashCode());
        final Object $effective = this.getEffective();
        result = result * PRIME + ($effective == null ? 43 : $effective.hashCode());
        final Object $licenseTo = this.getLicenseTo();
        result = result * PRIME + ($licenseTo == null ? 43 : $licenseTo.hashCode());
        final Object $licenseGroupName = this.getLicenseGroupName();
        result = result * PRIME + ($licenseGroupName == null ? 43 : $licenseGroupName.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $licenseStartDate = this.getLicenseStartDate();
        result = result * PRIME + ($licenseStartDate == null ? 43 : $licenseStartDate.hashCode());
        final Object $licenseEndDate = this.getLicenseEndDate();
        result = result * PRIME + ($licenseEndDate == null ? 43 : $licenseEndDate.hashCode());
        final Object $licenseCode = this.getLicenseCode();
        result = result * PRIME + ($licenseCode == null ? 43 : $licenseCode.hashCode());
        final Object $licenseExtends = this.getLicenseExtends();
        // The int arithmetic wraps on overflow without error; the result stays the same for the
        // same field values. Changing any field after the object is put in a hash-based collection
        // changes this value.
        result = result * PRIME + ($licenseExtends == null ? 43 : $licenseExtends.hashCode());
        return result;
    }

    /**
     * Prints all fields, with unset ones shown as "null"; the license file content and the
     * extension map appear in full.
     */
    @Override
    public String toString() {
        return "LicenseDTO(licenseId=" + this.getLicenseId() + ", licenseTo=" + this.getLicenseTo()
                + ", licenseGroupId=" + this.getLicenseGroupId() + ", licenseGroupName="
                + this.getLicenseGroupName() + ", remark=" + this.getRemark() + ", createTime="
                + this.getCreateTime() + ", licenseStartDate=" + this.getLicenseStartDate()
                + ", licenseEndDate=" + this.getLicenseEndDate() + ", licenseCode="
                + this.getLicenseCode() + ", licenseExtends=" + this.getLicenseExtends()
                + ", revoked=" + this.getRevoked() + ", effective=" + this.getEffective() + ")";
    }
}
