#!/bin/bash
# Puts the AARs' classes where Maven looks for jars, then builds the resources with aapt.
r=~/.m2/repository
rm -rf target/aar target/r && mkdir -p target/aar target/r
for i in 1 2 3 4 5; do
  mvn -B -q dependency:resolve > target/log && break
  find $r/androidx $r/org/robolectric -name '*.pom' | xargs sed -i 's#<type>aar</type>##;s#<scope>runtime</scope>##'
  for a in $(grep -o 'androidx[^ ,:]*:[^ ,:]*:jar:[^ ,:]*' target/log | sort -u); do
    IFS=: read g n t v <<< $a
    mvn -B -q dependency:get -Dartifact=$g:$n:$v:aar -Dtransitive=false
    d=$r/${g//.//}/$n/$v
    unzip -p $d/$n-$v.aar classes.jar > $d/$n-$v.jar || cp $d/$n-$v.aar $d/$n-$v.jar
  done
done
mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/cp
for j in $(tr : ' ' < target/cp); do
  a=${j%.jar}.aar
  [ -f $a ] || continue
  d=target/aar/$(basename $a .aar)
  unzip -qo $a 'res/*' AndroidManifest.xml -d $d
  p=$p:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)
  [ -d $d/res ] && s="$s -S $d/res"
done
sed -i 's#<id name=#<item type="id" name=#;/android:lStar/d' target/aar/*/res/values/values.xml
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -S src/main/res $s \
  -I /usr/share/android-framework-res/framework-res.apk -J target/r --extra-packages ${p#:} -F target/res.apk
rm target/r/com/evvelio/olympus/casino/games/R.java
