package app.binding.info;

import androidx.databinding.BindingBuildInfo;

/**
 * 描述：数据绑定 类 BindingInfo 数据绑定 配置类
 */
@BindingBuildInfo
public class BindingInfo {
}
