/*
 * Request body holding the openId and tag ID collections for a tag-setting request, with getters,
 * setters and value-based equals, hashCode and toString over both fields.
 */
package net.miderix.smart.wx.web.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Collection;

/**
 * 请求数据.
 *
 */
@ApiModel("设置标签数据请求")
public class SetTagRequestDTO {

	/**
	 * openId列表
	 */
	@ApiModelProperty("openId列表")
	private Collection<String> openIds;

	/**
	 * 标签ID列表
	 */
	@ApiModelProperty("标签ID列表")
	private Collection<Long> tagIds;

	public Collection<String> getOpenIds() {
		return openIds;
	}

	public Collection<Long> getTagIds() {
		return tagIds;
	}

	public void setOpenIds(Collection<String> openIds) {
		this.openIds = openIds;
	}

	public void setTagIds(Collection<Long> tagIds) {
		this.tagIds = tagIds;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof SetTagRequestDTO)) {
			return false;
		}
		final SetTagRequestDTO other = (SetTagRequestDTO) o;
		// Asking the other object through canEqual keeps equals symmetric when a subclass narrows
		// canEqual.
		if (!other.canEqual(this)) {
			return false;
		}
		final Object this$openIds = this.getOpenIds();
		final Object other$openIds = other.getOpenIds();
		// A null field equals only null; otherwise the collections' own equals decides, so a List
		// and a Set with the same elements are unequal.
		if (this$openIds == null ? other$openIds != null : !this$openIds.equals(other$openIds)) {
			return false;
		}
		final Object this$tagIds = this.getTagIds();
		final Object other$tagIds = other.getTagIds();
		if (this$tagIds == null ? other$tagIds != null : !this$tagIds.equals(other$tagIds)) {
			return false;
		}
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof SetTagRequestDTO;
	}

	@Override
	public int hashCode() {
		// The hash starts at 1 and, for each field, multiplies by 59 and adds the field's hash or
		// 43 for null; with both fields null the result is (1*59+43)*59+43 = 6061.
		final int PRIME = 59;
		int result = 1;
		final Object $openIds = this.getOpenIds();
		result = result * PRIME + ($openIds == null ? 43 : $openIds.hashCode());
		final Object $tagIds = this.getTagIds();
		result = result * PRIME + ($tagIds == null ? 43 : $tagIds.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "SetTagRequestDTO(openIds=" + this.getOpenIds() + ", tagIds=" + this.getTagIds() + ")";
	}
}
