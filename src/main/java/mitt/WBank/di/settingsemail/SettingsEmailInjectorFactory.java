/*
 * Single inject method, implemented by SettingsEmailDaggerComponent for the remote-backed setup.
 */
package mitt.WBank.di.settingsemail;

import mitt.WBank.PresenationLayer.Fragment.SettingsEmailFragment;

public interface SettingsEmailInjectorFactory {
    void inject(SettingsEmailFragment fragment);
}
