/*
 * Routes a tap on a floating-menu shortcut to a matching system action. The item is cast to Cd,
 * and its title is compared against a fixed set of labels to pick an intent, which is started from
 * the hosting SetFragment. Items carrying a package name are also launched as apps. Most branches
 * open a settings page, a picker or another app. Several first check that the target app is
 * installed and show a message or Toast when it isn't. The two pickers deliver their results back
 * to the fragment.
 */
package com.zalveren.floatingmenumaster.module.home_page.set

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.ContactsContract
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.Toast
import com.zalveren.floatingmenumaster.data.bean.Cd
import listener.ItemClickListener
import util.DialogMessageUtils

class SetItemClickHandler(
    private val fragment: SetFragment,
    private val context: Context
) : ItemClickListener {
    
    override fun onItemClick(item: Any, itemView: View, position: Int, view: View) {
        // The cast throws ClassCastException if the list holds anything other than Cd.
        val shortcutItem = item as Cd
        
        // The checks below are separate ifs, not else-ifs, so every one of them runs on each tap.
        // An item with both a package name and a matching title triggers both actions.
        if (shortcutItem.title.equals("返回键")) {
            fragment.performBackAction()
        }
        
        // An app added on the add-menu page starts by its package name.
        if (shortcutItem.packageName != null) {
            // A null launch intent, as for a package that is missing or has no launcher activity,
            // is silently ignored.
            val launchIntent = context.packageManager.getLaunchIntentForPackage(shortcutItem.packageName!!)
            if (launchIntent != null) fragment.startActivity(launchIntent)
        }

        if (shortcutItem.title.equals("Home键头")) {
            // ACTION_MAIN with CATEGORY_HOME brings up the launcher, started in a new task.
            val homeIntent = Intent(Intent.ACTION_MAIN)
            homeIntent.addCategory(Intent.CATEGORY_HOME)
            homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            fragment.startActivity(homeIntent)
        }
        
        if (shortcutItem.title.equals("任务键")) {
            // Starts the same home intent as the home branch, then shows a message asking the user
            // to open the task bar by hand.
            val taskIntent = Intent(Intent.ACTION_MAIN)
            taskIntent.addCategory(Intent.CATEGORY_HOME)
            taskIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            fragment.startActivity(taskIntent)
            DialogMessageUtils.showMessage(fragment, "请手动打开任务栏")
        }
        
        if (shortcutItem.title.equals("蓝牙")) {
            val bluetoothIntent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
            bluetoothIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            fragment.startActivity(bluetoothIntent)
        }
        
        // This branch and the next four only open a settings screen (network operator, Wi-Fi,
        // sound, display). Nothing is toggled, and both auto-brightness and rotation land on
        // display settings.
        if (shortcutItem.title.equals("数据流量")) {
            val dataIntent = Intent(Settings.ACTION_NETWORK_OPERATOR_SETTINGS)
            fragment.startActivity(dataIntent)
        }
        
        if (shortcutItem.title.equals("Wi-Fi")) {
            val wifiIntent = Intent(Settings.ACTION_WIFI_SETTINGS)
            fragment.startActivity(wifiIntent)
        }
        
        if (shortcutItem.title.equals("静音")) {
            val silenceIntent = Intent(Settings.ACTION_SOUND_SETTINGS)
            fragment.startActivity(silenceIntent)
        }
        
        if (shortcutItem.title.equals("自动亮度")) {
            val brightnessIntent = Intent(Settings.ACTION_DISPLAY_SETTINGS)
            fragment.startActivity(brightnessIntent)
        }
        
        if (shortcutItem.title.equals("屏幕旋转")) {
            val rotationIntent = Intent(Settings.ACTION_DISPLAY_SETTINGS)
            fragment.startActivity(rotationIntent)
        }
        
        if (shortcutItem.title.equals("联系人")) {
            // The contact picker and the image picker below both use request code 1, so the
            // fragment's result handling receives the same code from either.
            val contactIntent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
            contactIntent.type = "vnd.android.cursor.dir/contact"
            fragment.startActivityForResult(contactIntent, 1)
        }
        
        if (shortcutItem.title.equals("直接拨打电话")) {
            val dialIntent = Intent(Intent.ACTION_VIEW, Uri.parse("tel:+8613800138000"))
            dialIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // An ActivityNotFoundException is only logged, so if nothing handles the tel: URI the
            // user sees nothing.
            try {
                fragment.startActivity(dialIntent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
        
        if (shortcutItem.title.equals("直接发送短信")) {
            // smsto: with no recipient and an empty body opens a blank compose screen in whichever
            // app handles SENDTO.
            val smsUri = Uri.parse("smsto:")
            val smsIntent = Intent(Intent.ACTION_SENDTO, smsUri)
            smsIntent.putExtra("sms_body", "")
            fragment.startActivity(smsIntent)
        }
        
        // isAdded is checked first because requireContext throws when the fragment is detached. A
        // missing app shows an install prompt.
        if (shortcutItem.title == "天气" && fragment.isAdded) {
            val packageManager = fragment.requireContext().packageManager
            val launchIntentForPackage = packageManager.getLaunchIntentForPackage("com.samsung.android.weather")
            if (launchIntentForPackage != null) {
                fragment.startActivity(launchIntentForPackage)
            } else {
                DialogMessageUtils.showMessage(fragment, "请先安装天气应用")
            }
        }
        
        if (shortcutItem.title.equals("相册")) {
            val albumIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            albumIntent.type = "image/*"
            fragment.startActivityForResult(albumIntent, 1)
        }
        
        if (shortcutItem.title.equals("支付宝扫一扫")) {
            // The scanner and payment branches use the package's launch intent only as an install
            // check, then retarget it to a specific activity with setClassName. A missing package
            // shows a not-installed message.
            val alipayIntent = fragment.requireActivity().packageManager.getLaunchIntentForPackage("com.alipay.android.app")
            if (alipayIntent != null) {
                alipayIntent.setClassName("com.alipay.android.app", "com.alipay.mobile.scanning.scan.ui.ScannerActivity")
                alipayIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                fragment.startActivity(alipayIntent)
            } else {
                DialogMessageUtils.showMessage(fragment, "支付宝未安装")
            }
        }
        
        if (shortcutItem.title.equals("支付宝付款")) {
            val alipayPaymentIntent = fragment.requireActivity().packageManager.getLaunchIntentForPackage("com.alipay.android.app")
            if (alipayPaymentIntent != null) {
                alipayPaymentIntent.setClassName("com.alipay.android.app", "com.alipay.mobile.payee.ui.PayeeCodeActivity")
                alipayPaymentIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                fragment.startActivity(alipayPaymentIntent)
            } else {
                DialogMessageUtils.showMessage(fragment, "支付宝未安装")
            }
        }
        
        if (shortcutItem.title.equals("微信扫一扫")) {
            try {
                val wechatIntent = Intent(Intent.ACTION_MAIN)
                wechatIntent.setClassName("com.tencent.mm", "com.tencent.mm.ui.tools.ScanQRCodeUI")
                val packageManager = context.packageManager
                // getPackageInfo throws NameNotFoundException for a missing package, which becomes
                // false. Any other failure, including the start itself, lands in the outer catch
                // and shows a failure Toast.
                val isWeChatInstalled = try {
                    packageManager.getPackageInfo("com.tencent.mm", 0)
                    true
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
                if (isWeChatInstalled) {
                    fragment.startActivity(wechatIntent)
                } else {
                    Toast.makeText(context, "未安装微信", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                Toast.makeText(context, "启动微信扫一扫失败", Toast.LENGTH_SHORT).show()
                e.printStackTrace()
            }
        }
        
        if (shortcutItem.title.equals("支付宝乘车码")) {
            try {
                val alipayRideIntent = fragment.requireContext().packageManager.getLaunchIntentForPackage("com.eg.android.AlipayGphone")
                // A null launch intent (not installed) or a failed start asks the user to install it.
                if (alipayRideIntent != null) {
                    fragment.startActivity(alipayRideIntent)
                } else {
                    Toast.makeText(context, "请先安装支付宝客户端", Toast.LENGTH_SHORT).show()
                }
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                Toast.makeText(context, "请先安装支付宝客户端", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
