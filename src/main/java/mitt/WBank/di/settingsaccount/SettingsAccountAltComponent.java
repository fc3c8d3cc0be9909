/*
 * Declares one method that injects a SettingsAccountFragment's dependencies.
 */
package mitt.WBank.di.settingsaccount;

import mitt.WBank.PresenationLayer.Fragment.SettingsAccountFragment;

public interface SettingsAccountAltComponent {
  
  void inject(SettingsAccountFragment settingFragment);
}
