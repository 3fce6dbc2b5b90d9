/*
 * Click handler that s_avatarff_semihs gets while the mode-two switch is off. When the network
 * check passes, it downloads one fixed a.a URL. On API 30 (R) and later it uses FileDownloadTask;
 * older releases use DownloadTask.
 */
package com.zalvinex.fftools;

import android.os.Build;
import android.view.View;

class ModeTwoAltDownloadClickListener implements View.OnClickListener
{
	final ModeTwoCheckListener toggleListener;

	ModeTwoAltDownloadClickListener(ModeTwoCheckListener toggleListener)
	{
		this.toggleListener = toggleListener;
	}

	@Override
	public void onClick(View button)
	{
		// With no network the click does nothing and reports nothing.
		if (Utils.isNetworkAvailable(toggleListener.activity.getApplicationContext()))
		{
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
			{
				FileDownloadTask task = new FileDownloadTask(toggleListener.activity);
				task.execute(new String[]{com.github.megatronking.stringfog.xor.a.a("")});
			}
			else
			{
				DownloadTask task = new DownloadTask(toggleListener.activity);
				task.execute(new String[]{com.github.megatronking.stringfog.xor.a.a("")});
			}
		}
	}
}
