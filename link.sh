set -e
m=$1 t=target r=src/main/java/com/alrotix/vsfacustomer/R.java
mkdir -p $t/test-classes
awk '/class/{c=$5}/0x/{n=$4;if(c=="style")gsub("_",".",n);sub(";","",$6);print "com.alrotix.vsfacustomer:"c"/"n" = "$6}' $r >$t/ids
aapt2 compile --dir src/main/res -o $t/res.zip
aapt2 link -I $m/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar --manifest src/main/AndroidManifest.xml --stable-ids $t/ids --java $t -o $t/app.ap_ $t/res.zip
ids() { awk -F'[ =;]+' '/0x/{print $(NF-2)"="$(NF-1)}' $1 | sort; }
diff <(ids $r) <(ids $t/com/alrotix/vsfacustomer/R.java)
unzip -p $m/androidx/test/monitor/*/monitor-*.aar classes.jar >$t/monitor.jar
cd $t/test-classes && jar xf ../monitor.jar
