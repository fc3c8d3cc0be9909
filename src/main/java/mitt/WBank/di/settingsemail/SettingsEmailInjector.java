/*
 * Contract for filling a SettingsEmailFragment's injected fields, implemented by
 * SettingsEmailComponent.
 */
package mitt.WBank.di.settingsemail;

import mitt.WBank.PresenationLayer.Fragment.SettingsEmailFragment;

public interface SettingsEmailInjector {
    void inject(SettingsEmailFragment fragment);
}
